/*
 * Holds circulars as the server returns them, each with its attachments and the scopes it reaches.
 * Both lists start empty rather than null. The toString methods give the text that adapters show,
 * and rows turns any list into one-cell rows of that text.
 */
package com.bravonia.rosemaryconventschoolapp.response.circular;

import com.bravonia.rosemaryconventschoolapp.response.Attachment;
import com.bravonia.rosemaryconventschoolapp.response.BaseResponse;

import java.util.*;

/** Circulars; one Circular is also handed along the add steps. */
public class CircularResponse extends BaseResponse {
    public List<Circular> circulars;

    public static class Circular {
        public String Id, Title, Remarks, Date, TypeId, Type, AssigneeId, Assignee, OrgId, CreatedBy, Status;
        public List<Attachment> Attachments = new ArrayList<>();
        public List<Scope> Scope = new ArrayList<>();

        @Override
        public String toString() {
            // The title comes first on its own line, which the tests split off to read list
            // titles. For example, Sports day of type Holiday dated 10/12/2026 shows as Sports
            // day, a newline, then Holiday, 10/12/2026.
            return Title + "\n" + Type + ", " + Date;
        }
    }

    /** Who a circular is for: an organisation's department, class or division. */
    public static class Scope {
        public String OrgId, DepartmentId, ClassId, DivisionId, Name;

        @Override
        public String toString() {
            return Name;
        }
    }

    public static List<String[]> rows(List<?> items) {
        List<String[]> rows = new ArrayList<>();
        // String.valueOf turns a null item into the text null instead of throwing. An empty list
        // gives an empty result.
        for (Object item : items) rows.add(new String[]{String.valueOf(item)});
        return rows;
    }
}
