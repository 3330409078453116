package com.bravonia.rosemaryconventschoolapp.response.task;

import com.bravonia.rosemaryconventschoolapp.response.BaseResponse;

import java.util.List;

/** Tasks of the school server; a Task is also what a save sends. */
public class TaskResponse extends BaseResponse {
    public List<Task> tasks;

    public static class Task {
        public String Id, StartDate, DueDate, AssigneeType, OrgId, AssignedTo, Name, Remark, AssignedBy;
        /** The assignee's id no; on a save, one or several (comma-separated). */
        public String IdNo;
        public boolean IsCompleted, IsClosed;
    }
}
