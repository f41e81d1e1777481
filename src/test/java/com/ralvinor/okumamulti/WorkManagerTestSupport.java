package com.ralvinor.okumamulti;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;

/**
 * What work-testing's WorkManagerTestInitHelper does, for work-runtime 2.7.x (work-testing 2.7.x is
 * not on Maven Central): a WorkManager whose executors run everything synchronously on the calling
 * thread, backed by Room's in-memory test database (which allows main-thread queries). Installed
 * as the delegate, so it can be re-initialised for every test of a Robolectric sandbox.
 */
final class WorkManagerTestSupport {
    private WorkManagerTestSupport() {}

    static void initialize(Context context) {
        Executor direct = Runnable::run;
        Configuration config = new Configuration.Builder()
                .setExecutor(direct)
                .setTaskExecutor(direct)
                .build();
        TaskExecutor taskExecutor = new TaskExecutor() {
            private final SerialExecutor background = new SerialExecutor(direct);

            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public Executor getMainThreadExecutor() { return direct; }
            @Override public void executeOnBackgroundThread(Runnable runnable) { runnable.run(); }
            @Override public SerialExecutor getBackgroundExecutor() { return background; }
        };
        WorkManagerImpl.setDelegate(new WorkManagerImpl(
                context.getApplicationContext(), config, taskExecutor, /* useTestDatabase= */ true));
    }
}
