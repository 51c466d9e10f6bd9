/*
 * A process-wide singleton, built on the context that NpthBus holds, that keeps one CrashHandler
 * per CrashType. It creates each handler on first request and gives it the shared context,
 * settings and data store. createReport asks a handler to build a fresh report, and enrichReport
 * passes an existing report back through the handler. buildCombinedReport wraps many reports and a
 * raw JSON array under a single freshly filled Header. getInstance throws until NpthBus has a
 * context.
 */
package com.ralnevan.insight.runtime.dispatch;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.NpthBus;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.entity.ReportEntity;
import com.ralnevan.insight.runtime.ExceptionReporter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public final class CrashReportBus {

    /**
     * The field is volatile, and creation happens inside the synchronized getInstance, so only one
     * instance is ever built. The lint suppression covers the Context kept in a static.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile CrashReportBus instance;
    private LoadEvent settings;
    private BookNewObserver dataStore;
    private Map<CrashType, CrashHandler> handlers;
    private Context context;

    private CrashReportBus(@NonNull Context context) {

        this.handlers = new HashMap<>();
        this.context = context;

        // If settings or the data store fail to load, the failure is reported and init is marked
        // failed, but the instance is still built. The field that failed stays null and is passed
        // to every handler as null.
        try {
            this.settings = LoadEvent.getInstance();
            this.dataStore = new BookNewObserver(context);
        } catch (Throwable e) {
            AppHolder.markInitFailed();
            ExceptionReporter.report(e, "NPTH_CATCH");
        }
    }

    public static synchronized CrashReportBus getInstance() {
        if (instance == null) {
            Context context = NpthBus.getContext();
            if (context == null) {
                // Nothing is cached on this path, so a later call made after NpthBus is set up
                // will still build the instance.
                throw new IllegalArgumentException("NpthBus not init");
            }
            CrashReportBus.instance = new CrashReportBus(context);
        }
        return CrashReportBus.instance;
    }

    // Handlers are created lazily, one per crash type
    private synchronized CrashHandler getHandler(CrashType type) {
        CrashHandler handler = handlers.get(type);
        if (handler != null) {
            return handler;
        }

        switch (type) {
            case JAVA:
                handler = new JavaCrashHandler(context, settings, dataStore);
                break;
            case NATIVE:
                handler = new NativeCrashHandler(context, settings, dataStore);
                break;
            case ANR:
                handler = new AnrCrashHandler(context, settings, dataStore);
                break;
            case LAUNCH:
                handler = new LaunchCrashHandler(context, settings, dataStore);
                break;
            case DART:
                handler = new DartCrashHandler(context, settings, dataStore);
                break;
            case CUSTOM_JAVA:
                handler = new CoroutineOwner(context, settings, dataStore);
                break;
            case BLOCK:
                handler = new BlockCrashHandler(context, settings, dataStore);
                break;
            // ENSURE falls through into default, which only breaks, so its handler is still
            // stored.
            case ENSURE:
                handler = new EnsureCrashHandler(context, settings, dataStore);
            default:
                break;
        }
        // A type with no case leaves the handler null. Null is not cached, so such types are
        // looked up again on each call, and the callers return null or the input.
        if (handler != null) {
            handlers.put(type, handler);
        }
        return handler;
    }

    public final ReportEntity createReport(final CrashType crashType, final CrashHandler.ClassNames classNames) {
        if (crashType == null) {
            return null;
        }
        CrashHandler handler = getHandler(crashType);
        // No entity is passed in, so the handler builds the report from the given class names.
        return handler != null ? handler.handle(null, classNames, true) : null;
    }

    public final ReportEntity enrichReport(final CrashType crashType, final ReportEntity entity) {
        if (crashType == null) {
            return entity;
        }
        CrashHandler handler = getHandler(crashType);
        // With a null type or no handler, the same entity comes back unchanged.
        return handler != null ? handler.handle(entity, null, false) : entity;
    }

    public final ReportEntity buildCombinedReport(List<ReportEntity> list, JSONArray jSONArray) {
        // The list must be non-null; an empty list gives null rather than an empty combined
        // report.
        if (list.isEmpty()) {
            return null;
        }

        ReportEntity entity = new ReportEntity();
        JSONArray array = new JSONArray();
        for (ReportEntity entity2 : list) {
            // Each report is turned into JSON with toJson and stored under "data" in list order.
            // The second array is stored as given under "all_data".
            array.put(entity2.toJson());
        }
        entity.put("data", array);
        entity.put("all_data", jSONArray);
        // The header is created, prepared, filled with base, device and app fields, and finished,
        // in that order, before it is attached.
        Header create = Header.create(this.context);
        Header.prepare(create);
        create.fillBase();
        create.fillDevice();
        create.fillApp();
        Header.finish(create);
        entity.setHeader(create);
        return entity;
    }
}
