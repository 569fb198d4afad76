/*
 * Signs JWTs for a user type and reads them back. generateJwtToken builds a token from the user's
 * claims, its unique identifier as subject and an expiry (default eight hours ahead), and signs it
 * with an HS256 key. The static methods parse a token with the same key and return its subject,
 * its claims, one claim as a string, its expiry or a true/false validity result. All of them share
 * one key, built from the secret string on each call, so a token only parses if it was signed with
 * the same secret.
 */
package com.spring.eco.global.utils.jwt;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.Jws;
import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.SignatureException;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.spec.SecretKeySpec;

import lombok.NonNull;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Every method signs or parses with the same static HS256 key, taken from the environment variable
 * JWT_SECRET_KEY (the built-in value when it is unset). The parsing methods are static and do not
 * depend on T.
 */
public class TokenUtils<T extends JwtUser> {
    private static final Logger log = LogManager.getLogger(TokenUtils.class);
   
    /**
     * Read once when the class loads, so changing the environment variable needs a restart.
     */
    private static final String jwtSecretKey = System.getenv().getOrDefault("JWT_SECRET_KEY", "YOUR_JWT_SECRET_KEY");
    private static final SignatureAlgorithm signatureAlg = SignatureAlgorithm.HS256;


    public String generateJwtToken(@NonNull T user, @NonNull Date expireDate) {

        // setClaims replaces the whole claims body, so setSubject must come after it or the
        // subject would be lost; a "sub" entry in the user's own claims is overwritten here.
        JwtBuilder builder = Jwts.builder()
                .setHeader(createHeader())
                .setClaims(user.createClaims())
                .setSubject(user.getUniqueIdentifier())
                .signWith(signatureAlg, createSignatureKey())
                .setExpiration(expireDate);

        return builder.compact();
    }

    public String generateJwtToken(@NonNull T user) {

        return generateJwtToken(user, createDefaultExpireDate());
    }

    /**
     * Throws a JwtException subtype when the token is expired, altered or signed with another key.
     */
    public static String getUniqueIdentifier(@NonNull final String token) {
        return Jwts.parser()
                .setSigningKey(createSignatureKey())
                .parseClaimsJws(token)
                .getBody()
                .getSubject();
    }


    public static Claims getClaimsFromToken(final String token) {
        Jws<Claims> claimsJws = Jwts.parser()
                .setSigningKey(createSignatureKey())
                .parseClaimsJws(token);
        return claimsJws.getBody();
    }

    public static String getUserIdFromToken(@NonNull final String token, @NonNull final String key) {
        Claims claims = getClaimsFromToken(token);

        // If the token has no claim under key, get returns null and toString throws
        // NullPointerException.
        return claims.get(key).toString();
    }
    
    /**
     * request header에서 jwt 토큰을 꺼내온다.
     * @param authorizationHeader
     * @return
     */
    public static String getTokenFromHeader(@NonNull String authorizationHeader) {
    	// Returns the header value unchanged.
    	return authorizationHeader;
    }

    public static Date getExpireDateFromToken(@NonNull final String token) {
        // An expired or forged token still reports the expiry date it carries; isValidToken says
        // whether the token holds.
        try {
            return getClaimsFromToken(token).getExpiration();
        } catch (ExpiredJwtException exp) {
            return exp.getClaims().getExpiration();
        } catch (SignatureException exp) {
            // Cuts off the signature but keeps the last dot, e.g. "a.b.c" becomes "a.b.", so
            // parseClaimsJwt reads it as an unsigned token without a key.
            String unsigned = token.substring(0, token.lastIndexOf('.') + 1);
            try {
                return Jwts.parser().parseClaimsJwt(unsigned).getBody().getExpiration();
            } catch (ExpiredJwtException expired) {
                return expired.getClaims().getExpiration();
            }
        }
    }

    private static Map<String, Object> createHeader() {
        Map<String, Object> header = new HashMap<>();

        header.put("typ", "JWT");
        header.put("alg", signatureAlg.getValue());
        // Extra header entry holding the signing time in epoch milliseconds.
        header.put("regDate", System.currentTimeMillis());

        return header;
    }

    private static Date createDefaultExpireDate() {
        Calendar cal = Calendar.getInstance();
        // Adds eight hours to the current time.
        cal.add(Calendar.HOUR, 8);
        return cal.getTime();
    }

    private static Key createSignatureKey() {
        // The key is the UTF-8 bytes of the secret string, rebuilt on every sign or parse.
        byte[] keyBytes = jwtSecretKey.getBytes(StandardCharsets.UTF_8);

        return new SecretKeySpec(keyBytes, signatureAlg.getJcaName());
    }

    public static boolean isValidToken(final String token){
        try{
            Claims claims = getClaimsFromToken(token);
            log.info("expireDate : {}", claims.getExpiration());
            log.info("uniq id : {}", claims.getSubject());
            return true;
        } catch (ExpiredJwtException exp) {
            log.error("Token is expired");
        } catch (JwtException exp) {
            log.error(exp.getMessage());
            log.error("Token Tampered");
        } catch (NullPointerException | IllegalArgumentException e) {
            log.error("Token is null or empty");
        }
        return false;
    }
}
