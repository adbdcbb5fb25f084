/*
 * Bridges okdownload's speed-aware listener to the small ILoadListener interface. infoReady
 * records the total length from the breakpoint info. Each progress callback turns the current
 * offset into an integer percentage of that length, and taskEnd maps the end cause to success or
 * error. progress reports nothing until infoReady has supplied a positive length. All other
 * callbacks do nothing.
 */
package com.ixvodor.house_print.widget.base_widget.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.util.List;
import java.util.Map;

public class MyDownloadListener4WithSpeed extends DownloadListener4WithSpeed {

    /**
     * Set only in infoReady from the breakpoint info. progress divides by it, and reports nothing
     * while it is 0 (not yet set, or no content length from the server).
     */
    private long totalLength;

    private ILoadListener listener;

    /**
     * The listener must be non-null, because progress and taskEnd call it with no check.
     */
    public MyDownloadListener4WithSpeed(ILoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        totalLength = info.getTotalLength();
    }

    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {
        if (totalLength <= 0) return;

        // Example: offset 512 of 2048 gives 25.0, sent as 25. The int cast truncates, so 99.9 is
        // sent as 99.
        float percent = ((float) currentOffset / (float) totalLength) * 100;

        listener.progress((int) percent);

    }

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
        // Any cause other than COMPLETED is reported as error, including a cancel. Neither the
        // cause nor realCause reaches the listener.
        if (cause == EndCause.COMPLETED) {

            listener.success();
        } else {

            listener.error();
        }
    }

    @Override
    public void taskStart(@NonNull DownloadTask task) {

    }


    @Override
    public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

    }

    @Override
    public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

    }



    @Override
    public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {

    }

    @Override
    public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {


    }


    /**
     * Receives percentages from progress and one terminal call, success or error, from taskEnd.
     */
    public interface ILoadListener {

        void progress(int progress);

        void success();

        void error();

    }

}
