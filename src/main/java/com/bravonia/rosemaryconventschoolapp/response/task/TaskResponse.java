/*
 * A Task carries its dates as text, the assignee type, the remark, and the IsCompleted and
 * IsClosed flags that the task lists filter on.
 */
package com.bravonia.rosemaryconventschoolapp.response.task;

import com.bravonia.rosemaryconventschoolapp.response.BaseResponse;

import java.util.List;

/** Tasks; a Task is also what a save sends. */
public class TaskResponse extends BaseResponse {
    public List<Task> tasks;

    public static class Task {
        public String Id, StartDate, DueDate, AssigneeType, OrgId, Name, Remark, AssignedBy;
        /** A save may send several, comma-separated. */
        public String IdNo;
        public boolean IsCompleted, IsClosed;
    }
}
