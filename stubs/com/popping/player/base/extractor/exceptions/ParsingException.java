// Stand-in for the content extractor library's ParsingException (the library is not served): a page or link that
// could not be read.
package com.popping.player.base.extractor.exceptions;

public class ParsingException extends ExtractionException {
    public ParsingException(String message) {
        super(message);
    }

    public ParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}
