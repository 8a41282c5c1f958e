/*
 * Unchecked exception that carries a message and the exception that caused it.
 */
package com.milatec.music.songer.player.andline.extractor;

public class PipeException extends RuntimeException {
    public PipeException(String msg, Exception exception) {
        super(msg,exception);
    }
}
