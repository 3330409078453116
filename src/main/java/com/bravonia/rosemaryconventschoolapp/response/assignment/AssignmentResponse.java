package com.bravonia.rosemaryconventschoolapp.response.assignment;

import com.bravonia.rosemaryconventschoolapp.response.Attachment;
import com.bravonia.rosemaryconventschoolapp.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/** Assignments as the server keeps them; the queue's rows also name their subject and class-division. */
public class AssignmentResponse extends BaseResponse {
    public List<Assignment> assignments;

    public static class Assignment {
        public String Id, Title, Remark, StartDate, EndDate, SubjectId, ClassId, DivisionId, OrgId, Status, CreatedBy;
        public String SubjectName, ScopeName;
        public List<Attachment> Attachments = new ArrayList<>();
    }
}
