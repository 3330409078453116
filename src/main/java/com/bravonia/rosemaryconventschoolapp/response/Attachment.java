/*
 * toString returns FileName, so a list adapter of Attachments shows the file names.
 */
package com.bravonia.rosemaryconventschoolapp.response;

/** An attached file as the server stores it inside a record: its name and its bytes in base64. */
public class Attachment {
    public String FileName;
    public String FileData;

    @Override
    public String toString() {
        return FileName;
    }
}
