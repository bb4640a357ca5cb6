/*
 * Runs work against one IKAudioServer in two ways: status, seek, effect, latency, headphone,
 * ear-back and IO-reset changes are queued as runnables, while volume, parameter, effect-read and
 * finish calls reach the server at once on the caller's thread. Queued runnables therefore never
 * overlap each other, but a direct call can run while a queued one is running, and it is not
 * ordered after runnables queued before it. Work that needs an answer goes through executeTask,
 * and getResult then blocks on the returned future and turns a failure into an IKAudioException.
 * destroyServer is the last call: it stops taking work, drains the queue, then releases the
 * server.
 */
package com.lannelor.ikarateam.audio.server;

import com.lannelor.ikarateam.audio.exception.IKAudioException;
import com.lannelor.ikarateam.audio.parms.AudioEffect;
import com.lannelor.ikarateam.audio.parms.IKAudioInfo;
import com.lannelor.ikarateam.audio.parms.IKAudioResult;
import com.lannelor.ikarateam.audio.parms.IKFinishResult;
import com.lannelor.ikarateam.audio.parms.IKSourceParam;
import com.lannelor.ikarateam.audio.parms.effect.AEParam;
import com.lannelor.ikarateam.audio.parms.runnable.ResetIoRunnable;
import com.lannelor.ikarateam.audio.parms.runnable.SeekRunnable;
import com.lannelor.ikarateam.audio.parms.runnable.SetAudioEffectRunnable;
import com.lannelor.ikarateam.audio.parms.runnable.SetEnableEarBackRunnable;
import com.lannelor.ikarateam.audio.parms.runnable.SetIsPlugHeadphoneRunnable;
import com.lannelor.ikarateam.audio.parms.runnable.SetLatencyRunnable;
import com.lannelor.ikarateam.audio.parms.runnable.SetStatusRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Owns one IKAudioServer and one worker thread. The runnables and tasks handed in run on that
 * thread one after another, in the order given; the other calls go to the server at once.
 */
public abstract class IKAudioServerExecutor {
    /**
     * One worker thread, so a later runnable or task always sees what an earlier one did to the
     * server.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final IKAudioServer smAudioServer;

    protected IKAudioServerExecutor(IKAudioServer smAudioServer) {
        this.smAudioServer = smAudioServer;
    }

    public IKAudioServer getSMAudioServer() {
        return smAudioServer;
    }

    /**
     * Called directly rather than queued, so it is not ordered after runnables already handed to
     * the executor.
     */
    public void init(int sampleRate, int channelCount, int bufferSize, int latency) throws IKAudioException {
        smAudioServer.init(sampleRate, channelCount, bufferSize, latency);
    }

    /**
     * The returned future is what getResult waits on; the task runs only after everything queued
     * before it.
     */
    public <T> Future<IKAudioResult<T>> executeTask(Callable<IKAudioResult<T>> task) {
        return executor.submit(task);
    }

    /**
     * Waits for the task and throws the error it carries, if it failed.
     */
    public <T> IKAudioResult<T> getResult(Future<IKAudioResult<T>> future) throws IKAudioException {
        IKAudioResult<T> result;
        try {
            // Blocks with no time limit until the worker has run this task and all work queued
            // ahead of it.
            result = future.get();
        } catch (InterruptedException | ExecutionException e) {
            // Both an interruption of the waiting thread and an exception thrown out of the task
            // become ERR_STATE, with the original kept as cause.
            throw new IKAudioException(IKAudioServer.ERR_STATE, e.toString(), e);
        }
        // A failed result that carries no error is returned as it is, so callers still need to
        // check getIsSuccess.
        if (!result.getIsSuccess() && result.getError() != null) {
            throw result.getError();
        }
        return result;
    }

    /**
     * Returns at once; after destroyServer has shut the executor down, execute throws
     * RejectedExecutionException instead of queueing.
     */
    public void setStatus(SetStatusRunnable runnable) {
        executor.execute(runnable);
    }

    public void seek(SeekRunnable runnable) {
        executor.execute(runnable);
    }

    public void setAudioEffect(SetAudioEffectRunnable runnable) {
        executor.execute(runnable);
    }

    public void setLatency(SetLatencyRunnable runnable) {
        executor.execute(runnable);
    }

    public void setIsPlugHeadphone(SetIsPlugHeadphoneRunnable runnable) {
        executor.execute(runnable);
    }

    public void setEnableEarBack(SetEnableEarBackRunnable runnable) {
        executor.execute(runnable);
    }

    public void resetIO(ResetIoRunnable runnable) {
        executor.execute(runnable);
    }

    /**
     * Unlike the overload that takes a SetAudioEffectRunnable, this one skips the queue and its
     * error reaches the caller.
     */
    public void setAudioEffect(AudioEffect effect, AEParam param) throws IKAudioException {
        smAudioServer.setAudioEffect(effect, param);
    }

    public void getAudioEffectParams(AudioEffect effect, AEParam param) throws IKAudioException {
        smAudioServer.getAudioEffectParams(effect, param);
    }

    public IKAudioInfo setAacParam(IKSourceParam param) throws IKAudioException {
        return smAudioServer.setAacParam(param);
    }

    public void setVocalParam(IKSourceParam param) throws IKAudioException {
        smAudioServer.setVocalParam(param);
    }

    public void setAacVolume(int volume) throws IKAudioException {
        smAudioServer.setAacVolume(volume);
    }

    public void setVocalVolume(int volume) throws IKAudioException {
        smAudioServer.setVocalVolume(volume);
    }

    public void setGuideVolume(int volume) throws IKAudioException {
        smAudioServer.setGuideVolume(volume);
    }

    public void setNoiseReductionEnable(boolean enable) throws IKAudioException {
        smAudioServer.setNoiseReductionEnable(enable);
    }

    public IKFinishResult getFinishResult() throws IKAudioException {
        return smAudioServer.getFinishResult();
    }

    /**
     * Read straight from the server, so it can be polled while a queued runnable is running.
     */
    public long getDisplayTimeMs() {
        return smAudioServer.getDisplayTimeMs();
    }

    /**
     * Lets the runnables already handed in finish, none is taken after, then stops the server.
     */
    public void destroyServer() {
        executor.shutdown();
        try {
            // Long.MAX_VALUE ms makes the wait practically unbounded; a runnable that never
            // returns keeps this call blocked.
            executor.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // The interrupt flag is set again for the caller, and release then goes ahead without
            // waiting further.
            Thread.currentThread().interrupt();
        }
        smAudioServer.release();
    }
}
