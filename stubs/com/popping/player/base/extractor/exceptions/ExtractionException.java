// Stand-in for the content extractor library's ExtractionException (the library is not served): the failure of a
// content extraction, with its message and cause.
package com.popping.player.base.extractor.exceptions;

public class ExtractionException extends Exception {
    public ExtractionException(String message) {
        super(message);
    }

    public ExtractionException(String message, Throwable cause) {
        super(message, cause);
    }

    public ExtractionException(Throwable cause) {
        super(cause);
    }
}
