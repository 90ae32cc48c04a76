/*
 * Sends blocking HTTP requests with HttpURLConnection, so calls must run off the Android main
 * thread. submitGetData returns a URL's body as bytes, and submitPostData posts a JSON string and
 * returns the reply as text. Both treat only status 200 as success and return null for any other
 * status, while network and I/O errors propagate. The readers drain the response in 1024-byte
 * chunks and close the stream, and each connection is disconnected in a finally block.
 */
package com.calsanor.symeditor.util;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpsUtils {

    /**
     * Buffers the whole stream in memory until read returns -1, then closes it.
     */
    public static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = in.read(buffer)) != -1) {
            byteArrayOutputStream.write(buffer, 0, len);
        }
        in.close();
        return byteArrayOutputStream.toByteArray();
    }

    public static byte[] submitGetData(String url) throws Exception {
        URL sendUrl = null;
        HttpURLConnection conn = null;
        byte[] recvData = null;

        sendUrl = new URL(url);
        conn = (HttpURLConnection) sendUrl.openConnection();

        //设置超时间为5秒
        conn.setConnectTimeout(5 * 1000);
        //设置请求方式
        conn.setRequestMethod("GET");

        //不允许输出
        conn.setDoOutput(false);
        // 要注意的是connection.getInputStream会隐含的进行connect。 即：如果在此方法之前还没有进行连接，则此方法会隐含的进行连接
        conn.setDoInput(true);
        conn.setUseCaches(true);

        conn.setInstanceFollowRedirects(true);
        try {
            // getResponseCode connects if needed, sends the request and waits for the status line.
            int ret = conn.getResponseCode();

            if (ret == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                recvData = read(is);
            } else {
                // The finally block still runs after this return, so the connection is
                // disconnected on every path.
                return null;
            }
        } finally {
            conn.disconnect();
        }
        return recvData;
    }

    private static String getStringFromInputStream(InputStream is) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // 塞进byte 数组
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = is.read(buffer)) != -1) {
            os.write(buffer, 0, len);
        }
        is.close();
        // Decodes with the platform default charset, whatever charset the server declares.
        String state = os.toString();// 把流中的数据转换成字符串
        os.close();

        return state;
    }

    /**
     * 向一个URL地址发送post请求
     *
     * @param urlStr  url地址
     * @param jsonLog post请求参数
     * @return String 成功服务端返回的数据，错误时返回NULL
     */
    public static String submitPostData(String urlStr, String jsonLog) throws Exception {
        HttpURLConnection conn = null;

        URL url = new URL(urlStr);
        conn = (HttpURLConnection) url.openConnection();

        conn.setRequestMethod("POST");
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setUseCaches(false);

        conn.setInstanceFollowRedirects(true);

        conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");

        conn.setConnectTimeout(5 * 1000);

        // Request properties must be set before connect, because changing them afterwards throws
        // IllegalStateException.
        conn.connect();
        try {
            BufferedWriter out = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), StandardCharsets.UTF_8));

            out.write(jsonLog);  // json类型数据
            out.flush();
            // Closing the writer ends the request body before the response code is read.
            out.close();

            int ret = conn.getResponseCode();

            // 读取返回内容
            String retString = null;
            if (ret == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                retString = getStringFromInputStream(is);
            } else {
                return null;
            }
            return retString;
        } finally {
            conn.disconnect();
        }
    }
}
