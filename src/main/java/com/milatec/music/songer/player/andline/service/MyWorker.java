package com.milatec.music.songer.player.andline.service;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.f_2;
import androidx.work.l_2;
import androidx.work.m_2;

import decoder.StringDecoder;

public final class MyWorker extends Worker {

    public MyWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public final m_2 doWork() {
        l_2 success = new l_2(f_2.c);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return success;
    }
}
