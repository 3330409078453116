/*
 * Declares the school server's endpoints in Retrofit's asynchronous style: every method returns
 * void and takes a Callback last, which Retrofit calls with the parsed answer or a RetrofitError.
 * Query parameters go into the URL, QueryMap adds one parameter per map entry, and Body objects
 * are sent as the request body. Common_Methods.call sends these requests and adds the connection
 * check and the failure snackbar; the subject-wise form, for example, uses lookup and
 * attendanceClasses.
 */
package com.bravonia.rosemaryconventschoolapp.api;

import com.bravonia.rosemaryconventschoolapp.response.AssessmentDashboardResponse;
import com.bravonia.rosemaryconventschoolapp.response.BaseResponse;
import com.bravonia.rosemaryconventschoolapp.response.LookupResponse;
import com.bravonia.rosemaryconventschoolapp.response.assignment.AssignmentResponse;
import com.bravonia.rosemaryconventschoolapp.response.attendance.AttendanceResponse;
import com.bravonia.rosemaryconventschoolapp.response.behaviour.BehaviourResponse;
import com.bravonia.rosemaryconventschoolapp.response.circular.CircularResponse;
import com.bravonia.rosemaryconventschoolapp.response.misdashboard.RowsResponse;
import com.bravonia.rosemaryconventschoolapp.response.myLeave.ConfigrationList;
import com.bravonia.rosemaryconventschoolapp.response.myLeave.LeaveBalance;
import com.bravonia.rosemaryconventschoolapp.response.task.TaskResponse;

import java.util.Map;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;
import retrofit.http.QueryMap;

/**
 * The school server's endpoints. Every answer carries statusCode (1 = ok) and message.
 */
public interface WebApi {
    /**
     * OrgGroupId and OrgId travel as longs, unlike the String ids of most endpoints.
     */
    @GET("/api/configurationlist")
    void configurationlist(@Query("OrgGroupId") long orgGroupId, @Query("OrgId") long orgId,
                           @Query("ApiKey") String apiKey, @Query("UserId") String userId,
                           Callback<ConfigrationList> callback);

    /**
     * UserId is a long here, while the other ids are Strings.
     */
    @GET("/api/assessment")
    void getAssessment(@Query("TermId") String termId, @Query("DivisionId") String divisionId,
                       @Query("ExamId") String examId, @Query("OrgId") String orgId,
                       @Query("SubjectId") String subjectId, @Query("EmployeeId") String employeeId,
                       @Query("ApiKey") String apiKey, @Query("Type") String type,
                       @Query("UserId") long userId, @Query("GroupId") String groupId,
                       @Query("ClassId") String classId, Callback<AssessmentDashboardResponse> callback);

    /** One pick list (Class, Division, Subject, ...) of an organisation, under a parent id ("0" = any). */
    @GET("/api/lookup")
    void lookup(@Query("List") String list, @Query("OrgId") String orgId, @Query("ParentId") String parentId,
                Callback<LookupResponse> callback);

    // Leave
    @GET("/api/leavebalance")
    void leaveBalance(@Query("LeaveTypeId") String leaveTypeId, @Query("UserId") String userId, Callback<LeaveBalance> callback);

    /**
     * The leave travels as a free-form map, so the caller sets its key names rather than a type.
     */
    @POST("/api/saveleave")
    void saveLeave(@Body Map<String, Object> leave, Callback<BaseResponse> callback);

    // Attendance
    /** Refused (statusCode 0) for a user who may not take attendance. */
    @GET("/api/attendanceclasses")
    void attendanceClasses(@Query("UserId") String userId, @Query("OrgId") String orgId, Callback<LookupResponse> callback);

    /** The students of the choices, with any ticks saved for them; a save answers alike. */
    @GET("/api/attendance")
    void attendance(@QueryMap Map<String, String> choice, Callback<AttendanceResponse> callback);

    /**
     * The choices go in the URL and the ticks in the body.
     */
    @POST("/api/saveattendance")
    void saveAttendance(@QueryMap Map<String, String> choice, @Body Map<String, ?> ticks, Callback<AttendanceResponse> callback);

    // Assignments
    /** Pending ones starting within the dates ("" = open). */
    @GET("/api/assignmentqueue")
    void assignmentQueue(@Query("OrgId") String orgId, @Query("FromDate") String fromDate,
                         @Query("ToDate") String toDate, Callback<AssignmentResponse> callback);

    @POST("/api/saveassignment")
    void saveAssignment(@Body AssignmentResponse.Assignment assignment, Callback<BaseResponse> callback);

    /**
     * Deleting sends the whole Assignment as the body, the same type that saving sends.
     */
    @POST("/api/deleteassignment")
    void deleteAssignment(@Body AssignmentResponse.Assignment assignment, Callback<BaseResponse> callback);

    // Homework and MIS
    @GET("/api/homework")
    void homework(@Query("UserId") String userId, @Query("FromDate") String from, @Query("ToDate") String to, Callback<RowsResponse> callback);

    /**
     * Answers rows in the same RowsResponse shape as homework.
     */
    @GET("/api/missummary")
    void misSummary(@Query("OrgId") String orgId, @Query("Area") String area, Callback<RowsResponse> callback);

    // Tasks
    @GET("/api/tasks")
    void tasks(@Query("AssignedTo") String to, @Query("AssignedBy") String by, @Query("Status") String status, Callback<TaskResponse> callback);

    /**
     * Answers its matches as a LookupResponse, the same item shape the pick lists use, found by
     * Type and IdNo within an organisation.
     */
    @GET("/api/taskassignee")
    void findAssignee(@Query("Type") String type, @Query("OrgId") String orgId, @Query("IdNo") String idNo, Callback<LookupResponse> callback);

    /**
     * Sends the whole TaskResponse.Task as the body.
     */
    @POST("/api/savetask")
    void saveTask(@Body TaskResponse.Task task, Callback<BaseResponse> callback);

    // Behaviour
    @GET("/api/behaviourlist")
    void behaviourList(@Query("OrgId") String orgId, @Query("FromDate") String from, @Query("ToDate") String to, Callback<BehaviourResponse> callback);

    /**
     * Looks up behaviour by IdNo within an organisation, the same pair that findAssignee takes.
     */
    @GET("/api/behaviourstudent")
    void behaviourStudent(@Query("OrgId") String orgId, @Query("IdNo") String idNo, Callback<BehaviourResponse> callback);

    /**
     * Answers only a BaseResponse status, not the saved record.
     */
    @POST("/api/behavioursave")
    void saveBehaviour(@Body BehaviourResponse.Behaviour record, Callback<BaseResponse> callback);

    // Circulars
    /** An organisation's circulars dated from..to ("" = open), of a status (null = any). */
    @GET("/api/circulars")
    void circulars(@Query("OrgId") String orgId, @Query("Status") String status, @Query("FromDate") String from,
                   @Query("ToDate") String to, Callback<CircularResponse> callback);

    /**
     * Unlike the other saves, this answers with a full CircularResponse rather than a
     * BaseResponse.
     */
    @POST("/api/savecircular")
    void saveCircular(@Body CircularResponse.Circular circular, Callback<CircularResponse> callback);
}
