/*
 * Measures this process's share of total CPU time by reading kernel counters from /proc twice, 360
 * ms apart, and dividing the process's tick delta by the system-wide delta. CpuSampler repeats
 * that measurement in a loop, logging each result and sleeping three seconds between samples. Its
 * stop, pause and resume flags are volatile, and its wait/notify uses the sampler itself as the
 * monitor. The outer instance methods forward pause and resume only while a sampler is held and
 * reports running, and stop drops the reference after stopping it.
 */
package com.cyvenor.thirdsdk.playcore.utils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import app.util4.DebugLog2;

/**
 * CPU监控类
 */
public class CpuMonitor {

    /**
     * Target of the instance methods below; stop() sets it to null, after which pause() and
     * resume() do nothing.
     */
    private CpuSampler sampler;

    /**
     * 读取CPU时间片
     */
    private static long getTotalCpuTime() {
        String[] cpuInfos=null;
        try {
            // Only the first line is read, the aggregate "cpu" line; it begins with "cpu" and two
            // spaces, so split(" ") leaves an empty string at index 1 and the counters start at
            // index 2.
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/stat")), 1000);
            String load = reader.readLine();
            reader.close();
            cpuInfos = load.split(" ");
        } catch (IOException ex) {
            ex.printStackTrace();
            return 0;
        }

        // Sums the seven counters at indexes 2 to 8 (user, nice, system, idle, iowait, irq,
        // softirq) in clock ticks across all CPUs; "cpu  10 0 5 85 0 0 0" splits to
        // ["cpu","","10","0","5","85","0","0","0"] and gives 100.
        return Long.parseLong(cpuInfos[2])
                + Long.parseLong(cpuInfos[3]) + Long.parseLong(cpuInfos[4])
                + Long.parseLong(cpuInfos[6]) + Long.parseLong(cpuInfos[5])
                + Long.parseLong(cpuInfos[7]) + Long.parseLong(cpuInfos[8]);
    }

    private static long getProcessCpuTime() {
        int pid = android.os.Process.myPid();
        String[] cpuInfos=null;
        try {
            // Indexes 13 to 16 of this process's stat line are its user and system time plus those
            // of waited-for children, all in clock ticks.
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + pid + "/stat")), 1000);
            String load = reader.readLine();
            reader.close();
            cpuInfos = load.split(" ");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        long procUTime = Long.parseLong(cpuInfos[13]);
        long procSTime = Long.parseLong(cpuInfos[14]);
        long procCUTime = Long.parseLong(cpuInfos[15]);
        long procCSTime = Long.parseLong(cpuInfos[16]);
        return procUTime + procSTime + procCUTime + procCSTime;
    }

    /**
     * 获取cpu使用率
     */
    private static float computeCpuUsage(){
        // Both readings use the same clock-tick unit, so their ratio needs no conversion; the
        // sleep between them blocks the calling thread.
        float totalTime1 = getTotalCpuTime();
        float processTime1 = getProcessCpuTime();
        try {
            Thread.sleep(360);
        } catch (Exception e) {
        }
        float totalTime2 = getTotalCpuTime();
        float processTime2 = getProcessCpuTime();

        // Example: the total rises from 1000 to 1200 (200 ticks) while the process rises from 50
        // to 60 (10 ticks), giving 100*10/200 = 5.0, a percentage of all CPUs combined rather than
        // of one core.
        return 100 * (processTime2 - processTime1) / (totalTime2 - totalTime1);
    }
    /**
     * Blocks for about 360 ms per call.
     */
    public static float getCpuUsage(){
        return computeCpuUsage();
    }

    /**
     * Cpu监控线程
     */
    public static class CpuSampler implements Runnable {
        /**
         * Volatile so values written by stop(), pause() and resume() on other threads are seen by
         * the loop thread.
         */
        private volatile boolean stopRequested;
        private volatile boolean running;
        private volatile boolean paused;
        private float cpuUsage;

        @Override
        public void run() {
            // Stays true until the loop exits; the outer pause() and resume() check it before
            // forwarding.
            running=true;
            while (!stopRequested){
                // pause() is only seen here; the thread then waits until resume() or stop() notifies. paused
                // is cleared after any wake-up.
                if (paused){
                    synchronized (this){
                        try {
                            while (paused && !stopRequested) {
                                wait();
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    paused = false;
                }
                // Each pass blocks about 360 ms for sampling plus the 3 s sleep, and stop() cannot
                // cut that sleep short, so a stop can take that long to be noticed.
                cpuUsage=getCpuUsage();
                DebugLog2.debug("cpu", "mCpuUsage :" + cpuUsage);
                try {
                    Thread.sleep(3 * 1000);
                } catch (InterruptedException e) {
                    // An interrupt only ends this sleep early and is logged; only stopRequested
                    // ends the loop.
                    e.printStackTrace();
                }
            }
            running=false;
        }

        /**
         * Unsynchronized and without a notify; it takes effect at the top of the next loop pass.
         */
        public void pause (){
            paused=true;
        }
        public void resume (){
            synchronized (this){
                try{
                    paused = false;
                    // Wakes the thread waiting in run(); the wait condition then sees paused
                    // cleared and falls through.
                    notifyAll();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }
        public void stop(){
            synchronized (this){
                // Set under the monitor before notifyAll so a paused thread re-checks its
                // condition and leaves the wait.
                stopRequested=true;
                notifyAll();
            }
        }
        public boolean isRunning(){
            return running;
        }
    }
    public void resume() {
        // Forwarded only while the loop reports running, so a call made before run() starts or
        // after it ends is dropped.
        if(sampler != null && sampler.isRunning()) {
            sampler.resume();
        }
    }

    public void pause(){
        if(sampler != null && sampler.isRunning()) {
            sampler.pause();
        }
    }
    public void stop(){
        if(sampler != null){
            sampler.stop();
            sampler = null;
        }
    }
}
