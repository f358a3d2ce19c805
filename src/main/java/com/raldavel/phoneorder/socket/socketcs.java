/*
 * Provides both halves of an exchange that uses two separate TCP connections. send opens a client
 * connection, writes one GB2312-encoded line and closes the connection. ServerThread binds a
 * server socket to receivePort, accepts a single connection and joins its lines into reply. The
 * exchange state lives in public static fields, so callers set receivePort and clear reply before
 * running ServerThread, and read reply afterwards.
 */
package com.raldavel.phoneorder.socket;

import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;

public class socketcs {
    public static String receivestr;
    public static String reply;
    public static int receivePort;
    public static int g_txcs;

    /**
     * Sends the message; a failure is reported to the listener once and false is returned, so no
     * reply is awaited.
     */
    public static boolean send(final String serverip, final int serverport, final String message, SocketHelper.OnErrorLisenter onErrorLisenter) {
        Socket socket = null;
        try {
            try {
                socket = new Socket();
                SocketAddress socAddress = new InetSocketAddress(serverip, serverport);
                // Connecting times out after 10000 ms, so an unreachable host fails here and is
                // reported without any write being attempted.
                socket.connect(socAddress, 10000);
            } catch (Exception e1) {
                System.out.println("e1" + e1);
                onErrorLisenter.OnErrorLisenter();
                return false;
            }
            PrintWriter out = null;
            try {
                Log.d("TCP", "C: Sending: '" + message + "'");
                // Autoflush is on, so println pushes the line out at once; the GB2312 encoding
                // must match what the receiving side decodes.
                out = new PrintWriter(new BufferedWriter(
                        new OutputStreamWriter(socket.getOutputStream(),
                                "GB2312")), true);
                out.println(message);
            } catch (Exception e) {
                Log.e("TCP", "S: Error", e);
                System.out.println("数据发送失败，请检查网络连接");
                onErrorLisenter.OnErrorLisenter();
                return false;
            } finally {
                // The connection is closed straight after the single write, on success or failure;
                // an IOException from close falls through to the outer catch.
                socket.close();
            }
        } catch (Exception e) {
            onErrorLisenter.OnErrorLisenter();
            Log.e("error", "socket", e);
            return false;
        }
        return true;
    }

    public static class ServerThread extends Thread {
        public void run() {
            // 服务器接收端
            ServerSocket serverSocket = null;
            try {
                serverSocket = new ServerSocket();
                // Address reuse must be set before bind to take effect, so the port can be bound
                // again while an earlier connection on it is still lingering.
                serverSocket.setReuseAddress(true);
                // No host is given, so the socket listens on all local interfaces.
                SocketAddress sockAddress = new InetSocketAddress(receivePort);
                serverSocket.bind(sockAddress);
                // This blocks until one peer connects; only that first connection is read before
                // the socket closes.
                Socket socket = serverSocket.accept();
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(socket.getInputStream(), "GB2312"));
                String info = "";
                reply = "";
                try {
                    // The loop ends when the peer closes its output. Each line is prefixed with
                    // CRLF, so the lines "OK" and "1" give "\r\nOK\r\n1".
                    while (((info = in.readLine()) != null)) {
                        reply = reply + "\r\n" + info;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                socket.close();

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    serverSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
