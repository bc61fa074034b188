/*
 * Exposes one message string read-only; nothing in this class assigns it.
 */
package io.zenmevo.transporter.model.login;

public class ResetPasswordResponseModel {
    private String message;

    public String getMessage() {
        return message;
    }
}
