/*
 * Lazily creates one shared ThreadPoolExecutor and runs submitted tasks on it.
 * ThreadPool_StartSingle calls ThreadPool_Init when the static pool is still null and then
 * executes the task. Any exception, including a rejected task, is swallowed without a trace.
 */
package com.cybero.uhf.G3Lib.Helper;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class Helper_ThreadPool {
    private static int _ProduceTaskSleepTime = 20;
    private static int _ProduceTaskMaxNumber = 80;
    public static ThreadPoolExecutor threadPool;



    public static Boolean ThreadPool_Init(){
        Boolean res = false;
        try{
            //单例
            if(threadPool==null ){
                // The core size is 20 and the maximum is 80, and threads above the core end after
                // 3 idle seconds. Once the 3-slot queue is full and 80 threads are busy, the
                // oldest queued task is dropped to make room.
                threadPool=new ThreadPoolExecutor(_ProduceTaskSleepTime, _ProduceTaskMaxNumber, 3, TimeUnit.SECONDS,
                        new ArrayBlockingQueue<Runnable>(3), new  ThreadPoolExecutor.DiscardOldestPolicy());
            }
            res = true;
        }catch(Exception ex){
            res = false;
        }
        return res;
    }
    public static void ThreadPool_StartSingle(Runnable runnable){
        try{
            if(threadPool==null){
                //初始化
                if(ThreadPool_Init()){
                    threadPool.execute(runnable);
                }
            }else{
                threadPool.execute(runnable);
            }
        }catch (Exception ex){}
    }

}
