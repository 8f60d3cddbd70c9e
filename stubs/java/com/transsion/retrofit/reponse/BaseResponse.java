/*
 * Stand-in for the vendor Retrofit wrapper's response envelope (com.transsion.retrofit), which no
 * registry serves: a code (0: success), a message and the data.
 */
package com.transsion.retrofit.reponse;

public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;
}
