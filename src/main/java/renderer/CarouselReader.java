package renderer;

import app.json.ResponseParser;

/** Reads a carousel shelf's header (id, title, params, "more" text, page type) with the shelf-header readers of {@link ResponseParser}. */
public abstract class CarouselReader extends ResponseParser {
}
