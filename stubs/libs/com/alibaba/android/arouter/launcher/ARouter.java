// Stand-in for ARouter (com.alibaba.android.arouter), for this project's build and tests. The served runtime finds
// the route tables by scanning the APK's dex files, which a JVM host lacks; this one loads by name the tables that
// arouter-compiler wrote for the app module into com.alibaba.android.arouter.routes: ARouter$$Root$$app with the
// group tables it names, and ARouter$$Interceptors$$app, whose interceptors are made and set up once in init.
// build(path)...navigation(...) looks the path up and tells the NavigationCallback onLost, or onFound; then the
// interceptors run in priority order (lowest first) on the caller's thread, and the first one that interrupts ends
// the navigation with onInterrupt; else the routed activity starts on the main thread with the postcard's extras
// (from an activity with a request code: for a result; from any other context: in a new task), then onArrival.
// inject(target) runs the target's generated <class>$$ARouter$$Autowired. The app has no provider table, so
// navigation(Class) finds no service.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ARouter {
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";
    private static final String MODULE = "app";
    private static final ARouter INSTANCE = new ARouter();

    private static volatile Context appContext;
    private static final Map<String, RouteMeta> routes = new HashMap<>();
    private static final List<IInterceptor> interceptors = new ArrayList<>();

    private ARouter() {
    }

    public static synchronized void init(Application application) {
        appContext = application;
        routes.clear();
        interceptors.clear();
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        IRouteRoot root = (IRouteRoot) newInstance(ROUTES + "Root$$" + MODULE);
        if (root != null) root.loadInto(groups);
        for (Class<? extends IRouteGroup> group : groups.values()) {
            ((IRouteGroup) newInstance(group.getName())).loadInto(routes);
        }
        TreeMap<Integer, Class<? extends IInterceptor>> byPriority = new TreeMap<>();
        IInterceptorGroup interceptorGroup = (IInterceptorGroup) newInstance(ROUTES + "Interceptors$$" + MODULE);
        if (interceptorGroup != null) interceptorGroup.loadInto(byPriority);
        for (Class<? extends IInterceptor> type : byPriority.values()) {
            IInterceptor interceptor = (IInterceptor) newInstance(type.getName());
            interceptor.init(application);
            interceptors.add(interceptor);
        }
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public void inject(Object target) {
        ISyringe syringe = (ISyringe) newInstance(target.getClass().getName() + "$$ARouter$$Autowired");
        if (syringe != null) syringe.inject(target);
    }

    public <T> T navigation(Class<? extends T> service) {
        return null;
    }

    public void navigation(Context context, Postcard postcard, int requestCode, NavigationCallback callback) {
        RouteMeta meta;
        synchronized (ARouter.class) {
            meta = routes.get(postcard.getPath());
        }
        if (meta == null) {
            if (callback != null) callback.onLost(postcard);
            return;
        }
        if (callback != null) callback.onFound(postcard);
        Context from = context != null ? context : appContext;
        intercept(0, postcard, () -> start(from, meta.getDestination(), postcard, requestCode, callback), callback);
    }

    private void intercept(int index, Postcard postcard, Runnable onPassed, NavigationCallback callback) {
        if (index >= interceptors.size()) {
            onPassed.run();
            return;
        }
        interceptors.get(index).process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard card) {
                intercept(index + 1, card, onPassed, callback);
            }

            @Override
            public void onInterrupt(Throwable exception) {
                if (callback != null) callback.onInterrupt(postcard);
            }
        });
    }

    private void start(Context from, Class<?> destination, Postcard postcard, int requestCode,
                       NavigationCallback callback) {
        Runnable start = () -> {
            Intent intent = new Intent(from, destination);
            intent.putExtras(postcard.getExtras());
            if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (requestCode >= 0 && from instanceof Activity) {
                ((Activity) from).startActivityForResult(intent, requestCode);
            } else {
                from.startActivity(intent);
            }
            if (callback != null) callback.onArrival(postcard);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            new Handler(Looper.getMainLooper()).post(start);
        }
    }

    /** Null when the class isn't there (a table or injector the build didn't generate). */
    private static Object newInstance(String className) {
        try {
            return Class.forName(className, true, ARouter.class.getClassLoader()).getConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + className, e);
        }
    }
}
