/*
 * Abstract mp4parser Box base for boxes that are only written out: it keeps the type string given
 * at construction and the parent set through setParent. getOffset and parse throw
 * RuntimeException, so a subclass can sit in a container and be serialized but never read back or
 * located.
 */
package app.mp4;

import com.coremedia.iso.BoxParser;
import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.DataSource;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class WriteOnlyBox implements Box {

    private Container parent;
    private final String type;

    public WriteOnlyBox(String explicitType) {
        this.type = explicitType;
    }

    @Override
    public long getOffset() {
        throw new RuntimeException("It's a\u00b4write only box");
    }

    @Override
    public Container getParent() {
        return parent;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void parse(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser boxParser) throws IOException {
        throw new RuntimeException("It's a\u00b4write only box");
    }

    @Override
    public void setParent(Container parent) {
        this.parent = parent;
    }
}
