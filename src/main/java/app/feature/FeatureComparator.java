/*
 * Comparator over Google Play services Feature objects, shared through a single stateless
 * instance.
 */
package app.feature;

import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.Comparator;

/* Orders features by name, then by version. */
public final class FeatureComparator implements Comparator {
  public static final FeatureComparator INSTANCE = new FeatureComparator();
  @Override // java.util.Comparator
  public final int compare(Object first, Object second) {
    Feature feature = (Feature) first;
    Feature feature2 = (Feature) second;
    Parcelable.Creator<ApiFeatureRequest> creator = ApiFeatureRequest.CREATOR;
    if (!feature.getName().equals(feature2.getName())) {
      return feature.getName().compareTo(feature2.getName());
    }
    long version = feature.getVersion();
    long version2 = feature2.getVersion();
    // Versions are compared directly rather than subtracted. Versions 3 and 7 give -1, and even
    // far-apart long values keep the right sign.
    return version < version2 ? -1 : version == version2 ? 0 : 1;
  }
}
