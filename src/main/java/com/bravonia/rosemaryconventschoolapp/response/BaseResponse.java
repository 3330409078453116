/*
 * Every response class here extends it; message carries the server's text.
 */
package com.bravonia.rosemaryconventschoolapp.response;

/** What every answer of the school server carries: statusCode 1 is ok. */
public class BaseResponse {
    public int statusCode;
    public String message;
}
