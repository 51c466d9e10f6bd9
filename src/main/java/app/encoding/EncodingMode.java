package app.encoding;

import app.codeword.CodewordUtils;
import app.reader.ReaderPrefsHelper;

public final class EncodingMode extends ReaderPrefsHelper {
    public final int mode;

    public EncodingMode(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final int getStep() {
        switch (this.mode) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public void onSegment(EncoderContext ctx) {
        switch (this.mode) {
            case 1:
                StringBuilder buffer = new StringBuilder();
                while (ctx.hasMoreChars()) {
                    char charAt = ctx.currentChar();
                    ctx.pos++;
                    encodeChar(charAt, buffer);
                    if (buffer.length() % 3 == 0) {
                        ReaderPrefsHelper.writeEncodedTriplet(ctx, buffer);
                        int charCounts = CodewordUtils.lookAheadMode(ctx.message, ctx.pos, 3);
                        if (charCounts != 3) {
                            ctx.newEncoding = 0;
                            break;
                        }
                    }
                }
                flushEncoder(ctx, buffer);
                break;
            default:
                super.onSegment(ctx);
                break;
        }
    }

    @Override
    public void flushEncoder(EncoderContext ctx, StringBuilder buffer) {
        switch (this.mode) {
            case 1:
                StringBuilder sb = ctx.buffer;
                ctx.updateLineInfo(sb.length());
                int available = ctx.lineInfo.capacity - sb.length();
                int count = buffer.length();
                ctx.pos -= count;
                String message = ctx.message;
                if (message.length() - ctx.skipCount - ctx.pos > 1 || available > 1 || message.length() - ctx.skipCount - ctx.pos != available) {
                    ctx.writeChar((char) 254);
                }
                if (ctx.newEncoding < 0) {
                    ctx.newEncoding = 0;
                    return;
                }
                return;
            default:
                super.flushEncoder(ctx, buffer);
                return;
        }
    }

    @Override
    public final int encodeChar(char c, StringBuilder buffer) {
        int ret = 1;
        switch (this.mode) {
            case 0:
                if (c == ' ') {
                    buffer.append((char) 3);
                } else if (c >= '0' && c <= '9') {
                    buffer.append((char) (c - ','));
                } else if (c >= 'a' && c <= 'z') {
                    buffer.append((char) (c - 'S'));
                } else {
                    ret = 2;
                    if (c < ' ') {
                        buffer.append((char) 0);
                        buffer.append(c);
                    } else if (c >= '!' && c <= '/') {
                        buffer.append((char) 1);
                        buffer.append((char) (c - '!'));
                    } else if (c >= ':' && c <= '@') {
                        buffer.append((char) 1);
                        buffer.append((char) (c - '+'));
                    } else if (c >= '[' && c <= '_') {
                        buffer.append((char) 1);
                        buffer.append((char) (c - 'E'));
                    } else if (c == '`') {
                        buffer.append((char) 2);
                        buffer.append((char) (c - '`'));
                    } else if (c >= 'A' && c <= 'Z') {
                        buffer.append((char) 2);
                        buffer.append((char) (c - '@'));
                    } else if (c < '{' || c > 127) {
                        // characters above 127 get a prefix and are encoded shifted down by 128
                        buffer.append("\u0001\u001e");
                        ret = encodeChar((char) (c - 128), buffer) + 2;
                    } else {
                        buffer.append((char) 2);
                        buffer.append((char) (c - '`'));
                    }
                }
                break;
            default:
                if (c == '\r') {
                    buffer.append((char) 0);
                } else if (c == ' ') {
                    buffer.append((char) 3);
                } else if (c == '*') {
                    buffer.append((char) 1);
                } else if (c == '>') {
                    buffer.append((char) 2);
                } else if (c >= '0' && c <= '9') {
                    buffer.append((char) (c - ','));
                } else if (c >= 'A' && c <= 'Z') {
                    buffer.append((char) (c - '3'));
                } else {
                    CodewordUtils.illegalCharacter(c);
                    throw null;
                }
                break;
        }
        return ret;
    }
}
