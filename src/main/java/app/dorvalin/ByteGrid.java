/*
 * Holds a rectangular grid of byte cells stored as one array per row, so every access indexes the
 * row by y first and then the column by x. Cells are written either as raw values narrowed to a
 * byte or as 0/1 flags. toString renders the grid row by row as text. Coordinates are not checked
 * beyond the arrays' own bounds, so out-of-range x or y throws ArrayIndexOutOfBoundsException.
 */
package app.dorvalin;

/**
 * An unpacked byte-cell grid addressed by (x, y) in row-major order.
 */
public final class ByteGrid {

    /** {@code [y][x]} - one byte per cell. */
    public final byte[][] cells;
    public final int width;
    public final int height;

    public ByteGrid(int width, int height) {
        // Rows are allocated first, so cells.length equals height and each row's length equals
        // width.
        this.cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public final byte getCell(int x, int y) {
        return cells[y][x];
    }

    public final void setCell(int x, int y, int value) {
        // The int is narrowed to its low eight bits, so 300 is stored as 44 and 255 reads back
        // from getCell as -1.
        cells[y][x] = (byte) value;
    }

    public final void setFlag(int x, int y, boolean v) {
        // Stores true as 1 and false as 0, the only two values toString prints as digits.
        cells[y][x] = (byte) (v ? 1 : 0);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(2 * width * height + 2);
        final int width = this.width;
        final int height = this.height;
        for (int y = 0; y < height; y++) {
            final byte[] row = cells[y];
            for (int x = 0; x < width; x++) {
                final byte value = row[x];
                // Each cell becomes two characters, a space and the digit for 0 or 1, or two
                // spaces for any other value, so columns stay aligned; a 2x1 grid holding 1 and 5
                // prints " 1  " and then a newline.
                switch (value) {
                    case 1:
                        sb.append(" 1");
                        break;
                    case 0:
                        sb.append(" 0");
                        break;
                    default:
                        sb.append("  ");
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
