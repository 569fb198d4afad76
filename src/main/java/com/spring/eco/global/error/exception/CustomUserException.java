/*
 * Unchecked exception type that declares no fields or constructors of its own.
 */
package com.spring.eco.global.error.exception;

public class CustomUserException extends RuntimeException{
}
