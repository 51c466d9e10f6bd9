/*
 * Holds code, msg, a total and a list of invited Student records, with no base class.
 */
package com.teltavik.romance.free.data.entitys;

import java.util.List;

public class InviteEntity {

    public int total;
    public int code;
    public String msg;
    public List<Student> data;


    /**
     * Student is a non-static inner class, so creating one needs an enclosing InviteEntity
     * instance.
     */
    public class Student {
        public String student_uid;
        public String name;
        public String avatar;
        public int star;
        public int total_star;
        public String invited_day;
        public boolean verified;
    }
}
