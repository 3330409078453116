package com.bravonia.rosemaryconventschoolapp.api;

import com.bravonia.rosemaryconventschoolapp.response.AssessmentDashboardResponse;
import com.bravonia.rosemaryconventschoolapp.response.BaseResponse;
import com.bravonia.rosemaryconventschoolapp.response.assignment.AssignmentResponse;
import com.bravonia.rosemaryconventschoolapp.response.LookupResponse;
import com.bravonia.rosemaryconventschoolapp.response.circular.CircularResponse;
import com.bravonia.rosemaryconventschoolapp.response.myLeave.ConfigrationList;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * The school server's endpoints. Every answer carries statusCode (1 = ok) and message.
 */
public interface WebApi {
    @GET("/api/configurationlist")
    void configurationlist(@Query("OrgGroupId") long orgGroupId, @Query("OrgId") long orgId,
                           @Query("ApiKey") String apiKey, @Query("UserId") String userId,
                           Callback<ConfigrationList> callback);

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

    // Assignments
    /** The assignments waiting for approval whose start date lies in the range ("" = open). */
    @GET("/api/assignmentqueue")
    void assignmentQueue(@Query("OrgId") String orgId, @Query("FromDate") String fromDate,
                         @Query("ToDate") String toDate, Callback<AssignmentResponse> callback);

    @POST("/api/saveassignment")
    void saveAssignment(@Body AssignmentResponse.Assignment assignment, Callback<BaseResponse> callback);

    @POST("/api/deleteassignment")
    void deleteAssignment(@Body AssignmentResponse.Assignment assignment, Callback<BaseResponse> callback);

    // Circulars
    /** An organisation's circulars dated from..to ("" = open), of a status (null = any). */
    @GET("/api/circulars")
    void circulars(@Query("OrgId") String orgId, @Query("Status") String status, @Query("FromDate") String from,
                   @Query("ToDate") String to, Callback<CircularResponse> callback);

    @POST("/api/savecircular")
    void saveCircular(@Body CircularResponse.Circular circular, Callback<CircularResponse> callback);
}
