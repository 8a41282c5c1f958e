// Stand-in for the content extractor library's Parser.RegexException (the library is not served; the app names it by
// its binary name): no pattern matched the input.
package com.popping.player.base.utils;

import com.popping.player.base.extractor.exceptions.ParsingException;

public class Parser$RegexException extends ParsingException {
    public Parser$RegexException(String message) {
        super(message);
    }
}
