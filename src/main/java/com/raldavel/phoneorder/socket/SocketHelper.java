/*
 * Runs a single TCP request and reply on a new background thread. It sends a string through
 * socketcs.send, then listens on the same port number locally for one inbound connection. Any
 * reply collected there is posted to the given Handler as Message.obj. Failures are reported
 * through OnErrorLisenter, which is invoked on the worker thread, not the UI thread.
 */
package com.raldavel.phoneorder.socket;

import android.os.Handler;
import android.os.Message;

public class SocketHelper {

    //单例模式
    private static SocketHelper socketHelper;

    private SocketHelper() {
    }

    /**
     * The method is synchronized, so concurrent first calls still create only one instance.
     */
    public synchronized static SocketHelper getInstance() {
        if (socketHelper == null) {
            socketHelper = new SocketHelper();
        }
        return socketHelper;
    }

    public void socket(final String sendstr, final String localIp, final int localPortInt, final Handler handler, final OnErrorLisenter onErrorLisenter) {
        Thread t = new Thread() {
            public void run() {
                try {
                    if (!socketcs.send(localIp, localPortInt, sendstr, onErrorLisenter)) {
                        return;
                    }
                    System.out.println("向服务器发登录数据成功");
                } catch (Exception e) {
                    onErrorLisenter.OnErrorLisenter();
                    return;
                }

                // ServerThread reads these static fields, so reply must be cleared and receivePort
                // set before it runs.
                socketcs.reply = "";
                socketcs.receivePort = localPortInt;
                try {
                    // run() is called directly rather than start(), so it blocks this worker
                    // thread until the peer closes the reply connection; only then can reply be
                    // read below.
                    new socketcs.ServerThread().run();
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorLisenter.OnErrorLisenter();
                }
                // An empty reply means no line arrived, because every line read adds at least
                // "\r\n".
                if (socketcs.reply.length() > 0) {
                    Message message = Message.obtain();
                    message.obj = socketcs.reply;
                    handler.sendMessage(message);
                }
            }
        };
        t.start();

    }

    public interface OnErrorLisenter {
        void OnErrorLisenter();
    }

}
