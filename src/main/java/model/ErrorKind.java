package model;

/**
 * Kind of error passed to ServiceListener.onError; the files only use it as a type.
 */
public class ErrorKind {
}
