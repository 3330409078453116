package com.bravonia.rosemaryconventschoolapp.response.homework;

import com.bravonia.rosemaryconventschoolapp.response.BaseResponse;

import java.util.List;

/** The signed-in student's homework: the assignments of their class that fall in the asked dates. */
public class HomeworkResponse extends BaseResponse {
    public List<Homework> homeworkList;

    public static class Homework {
        public String Title;
        public String StartDate;
        public String EndDate;
        public String SubjectName;
    }
}
