/*
 * Background task that MusicFireMessageService enqueues for each message with a data payload.
 * doWork reads no input and always reports success with empty output data, so WorkManager never
 * retries it.
 */
package com.milatec.music.songer.player.andline.service;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import app.dispatch2.StringDecoder;

public final class MyWorker extends Worker {

    public MyWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        ListenableWorker.Result.Success success = new ListenableWorker.Result.Success(Data.EMPTY);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return success;
    }
}
