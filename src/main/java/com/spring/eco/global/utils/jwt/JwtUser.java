package com.spring.eco.global.utils.jwt;

import java.util.Map;

/**
 * A user a JWT is issued for: the token's subject and its claims.
 */
public interface JwtUser {

    String getUniqueIdentifier();

    Map<String, Object> createClaims();
}
