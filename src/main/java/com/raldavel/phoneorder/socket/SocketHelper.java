package com.raldavel.phoneorder.socket;

import android.os.Handler;
import android.os.Message;

public class SocketHelper {

    //单例模式
    private static SocketHelper socketHelper;

    private SocketHelper() {
    }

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
                    if (!socketcs.pad_fs(localIp, localPortInt, sendstr, onErrorLisenter)) {
                        return;
                    }
                    System.out.println("向服务器发登录数据成功");
                } catch (Exception e) {
                    onErrorLisenter.OnErrorLisenter();
                    return;
                }

                socketcs.receivestr2 = "";
                socketcs.js_port = localPortInt;
                try {
                    new socketcs.ServerThread().run();
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorLisenter.OnErrorLisenter();
                }
                if (socketcs.receivestr2.length() > 0) {
                    String str_temp = socketcs.receivestr2;
                    Message message = Message.obtain();
                    message.obj = str_temp;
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
