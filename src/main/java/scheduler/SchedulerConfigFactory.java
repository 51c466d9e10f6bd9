/*
 * Builds a new SchedulerConfig on each get call from a map holding one ConfigValue for each of
 * three priorities, together with a fresh NovelPushBridge. Building fails with
 * IllegalStateException when the map has fewer keys than the Priority enum has values.
 */
package scheduler;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.Priority;
import app.core.NovelPushBridge;
import scheduling.ConfigValue;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag;
import scheduling.SchedulerConfig;

public final class SchedulerConfigFactory implements Factory {
  public SchedulerConfigFactory() {
  }

  @Override
  public final Object get() {
    NovelPushBridge callback = new NovelPushBridge();
    HashMap hashMap = new HashMap();
    Priority priority = Priority.HIGHEST;
    Set set = Collections.EMPTY_SET;
    if (set == null) {
      throw new NullPointerException("Null flags");
    } else {
      // HIGHEST and DEFAULT share the empty flag set and differ only in their first value, 1000
      // against 30000. All three entries use 86400000 as the second value.
      hashMap.put(priority, new ConfigValue(1000L, 86400000L, set));

      Priority priority2 = Priority.VERY_LOW;
      if (set == null) {
        throw new NullPointerException("Null flags");
      } else {
        Flag[] flagArray = new Flag[]{Flag.DEVICE_IDLE};
        // VERY_LOW alone carries DEVICE_IDLE, wrapped as an unmodifiable set so the flags cannot
        // be changed through the config.
        Set set2 = Collections.unmodifiableSet(new HashSet(Arrays.asList(flagArray)));
        if (set2 == null) {
          throw new NullPointerException("Null flags");
        } else {
          hashMap.put(priority2, new ConfigValue(86400000L, 86400000L, set2));

          Priority priority3 = Priority.DEFAULT;
          if (set == null) {
            throw new NullPointerException("Null flags");
          } else {
            hashMap.put(priority3, new ConfigValue(30000L, 86400000L, set));

            Set keys = hashMap.keySet();
            int configuredCount = keys.size();
            Priority[] priorities = Priority.values();
            // Adding a Priority constant without a matching put above makes every get call throw
            // here.
            if (configuredCount < priorities.length) {
              throw new IllegalStateException("Not all priorities have been configured");
            } else {
              new HashMap();
              return new SchedulerConfig(callback, hashMap);
            }
          }
        }
      }
    }
  }
}
