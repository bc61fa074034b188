// Stand-in for com.google.android.gms.common.internal.q, an obfuscated class of play-services-basement:
// the GmsClientSupervisor implementation that unnamed.ConnectionManager hands out. It binds to the
// configured service; the connection's callbacks come on the looper it is given (Android 10 and on).
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import unnamed.ConnectionConfig;
import unnamed.ConnectionManager;

public final class q extends ConnectionManager {
    private final Context context;
    private final Handler handler;

    public q(Context context, Looper looper) {
        this.context = context;
        this.handler = new Handler(looper);
    }

    @Override
    public void bindService(ConnectionConfig request, ServiceConnection serviceConnection, String callerName) {
        bindServiceAsync(request, serviceConnection, callerName, handler::post);
    }

    @Override
    public boolean bindServiceAsync(ConnectionConfig request, ServiceConnection serviceConnection,
                                    String callerName, Executor executor) {
        Intent intent = new Intent().setComponent(new ComponentName(request.packageName, request.className));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return context.bindService(intent, request.bindFlags, executor, serviceConnection);
        }
        return context.bindService(intent, serviceConnection, request.bindFlags);
    }
}
