package com.bravonia.rosemaryconventschoolapp.Fragments.Assignment;

/** The host's Create tab: the form for a new assignment. */
public class EmpAssignmentFragment extends CreateAssignment {
}
