/*
 * Keeps the session in a static singleton. Until initialize runs, getInstance returns null. Each
 * call to initialize replaces the earlier instance, dropping its logged-in user, and the setters
 * then update the current instance.
 */
package unnamed;

import io.zenmevo.transporter.model.login.LoggedInUser;
import io.zenmevo.transporter.model.login.LoginData;

/**
 * The session in memory: the login of this run and the logged-in user.
 */
public class SessionManager {

    private static SessionManager instance;

    private LoginData loginData;
    private LoggedInUser loggedInUser;

    /**
     * Builds a fresh instance, so references taken earlier keep the old state.
     */
    public static void initialize(LoginData loginData) {
        instance = new SessionManager();
        instance.loginData = loginData;
    }

    public static SessionManager getInstance() {
        return instance;
    }

    public void setLoginData(LoginData loginData) {
        this.loginData = loginData;
    }

    public void setLoggedInUser(LoggedInUser loggedInUser) {
        this.loggedInUser = loggedInUser;
    }

    public LoggedInUser getLoggedInUser() {
        return loggedInUser;
    }
}
