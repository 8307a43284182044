/*
 * A generic envelope for a server reply, filled through public fields, in which only the code
 * decides success.
 */
package com.dalderia.aiscanner.fk.internet;

/**
 * The server's reply: code 200 is success, msg tells why otherwise, data holds the payload.
 */
public class LibBaseResponse<T> {
    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        // Any other code counts as failure, including the default 0 left when the field is never
        // filled.
        return code == 200;
    }

    @Override
    public String toString() {
        return "LibBaseResponse{code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}
