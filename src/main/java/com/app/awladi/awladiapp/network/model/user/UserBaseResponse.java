package com.app.awladi.awladiapp.network.model.user;

/**
 * Answer of user/readOne.php and user/read.php. No screen reads it.
 */
public class UserBaseResponse {
}
