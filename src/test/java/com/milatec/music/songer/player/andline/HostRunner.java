package com.milatec.music.songer.player.andline;

import android.content.pm.ApplicationInfo;
import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric's runner with the parts of the host's start-up that its default runner leaves out: as Android does,
 * the manifest's content providers (androidx.startup's InitializationProvider among them: WorkManager, the process
 * lifecycle) are created before Application.onCreate, by Robolectric's own provider installer; and the application
 * runs in its default process, named after the package as Android's package parser names it.
 */
public class HostRunner extends RobolectricTestRunner {
    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        Method install = environment.getClass().getMethod("setInstallContentProviders", boolean.class);
        install.invoke(environment, true);
        try {
            super.beforeTest(sandbox, method, bootstrappedMethod);
        } finally {
            install.invoke(environment, false); // the sandbox is shared with test classes on the default runner
        }
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return ProcessName.class;
    }

    /** Runs in the sandbox once the application is up (WorkManager asks for the process name when it first schedules). */
    public static class ProcessName extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
            if (info.processName == null) {
                info.processName = info.packageName;
            }
            super.beforeTest(method);
        }
    }
}
