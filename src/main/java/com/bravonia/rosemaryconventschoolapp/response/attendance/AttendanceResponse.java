/*
 * One response covers one attendance sheet. Each Student carries IdNo, Name and a Present flag for
 * the list to tick, and Taken is set once for the whole sheet.
 */
package com.bravonia.rosemaryconventschoolapp.response.attendance;

import com.bravonia.rosemaryconventschoolapp.response.BaseResponse;

import java.util.List;

/** The students of one attendance with their present ticks, and whether it was taken before. */
public class AttendanceResponse extends BaseResponse {
    public List<Student> students;
    public boolean Taken;

    public static class Student {
        public String Id, IdNo, Name;
        public boolean Present;
    }
}
