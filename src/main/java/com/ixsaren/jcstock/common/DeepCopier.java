/*
 * Deep-copies an object graph by writing it to an in-memory byte array with Java serialisation and
 * reading a new object back.
 */
package com.ixsaren.jcstock.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class DeepCopier {

    public static <T> T deepCopy(T obj) {
        T result = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream o = new ObjectOutputStream(bos);
            o.writeObject(obj);
            ByteArrayInputStream bais = new ByteArrayInputStream(bos.toByteArray());
            // Every object reached must be Serializable; on any failure the stack trace is printed
            // and null is returned.
            result = (T) new ObjectInputStream(bais).readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
