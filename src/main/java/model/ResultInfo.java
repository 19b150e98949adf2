package model;

/**
 * Result passed to ServiceListener.onResult; the files only use it as a type.
 */
public class ResultInfo {
}
