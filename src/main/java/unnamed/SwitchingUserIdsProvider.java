package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The ids of the users who may switch account (HomeActivity compares the logged-in user's id with
 * them). Each such user works for several client accounts.
 */
public class SwitchingUserIdsProvider {

    private static final List<Long> SWITCHABLE_USER_IDS = Arrays.asList(101L, 3535L);

    public List<Long> getUserIds() {
        return SWITCHABLE_USER_IDS;
    }
}
