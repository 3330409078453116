package com.bravonia.rosemaryconventschoolapp.Fragments.Assignment;

/** The host's Create tab: the assignment form (CreateAssignment) for a new assignment. */
public class EmpAssignmentFragment extends CreateAssignment {
}
