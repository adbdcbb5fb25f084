/*
 * Glide decoder that parses an SVG from an input stream and returns it as a Glide resource,
 * forcing its document size when a size is requested.
 */
package com.ixvodor.house_print;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

    /**
     * Accepts every stream without looking at it, so non-SVG data reaches decode and fails there.
     */
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
    
        return true;
    }

    public Resource<SVG> decode(@NonNull InputStream source, int width, int height, @NonNull Options options ) throws IOException {
        try {
            SVG svg = SVG.getFromInputStream(source);
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, meaning no size was requested, so
            // the document keeps its own width.
            if (width != Integer.MIN_VALUE) {
                svg.setDocumentWidth(width);
            }
            if (height != Integer.MIN_VALUE) {
                svg.setDocumentHeight(height);
            }
            return new SimpleResource<SVG>(svg);
        } catch (SVGParseException ex) {
            // Parse errors are rethrown as IOException, the checked exception decode declares, so
            // Glide reports a failed load.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }
}
