/*
 * Pixelates a bitmap in place on a worker thread by painting a grid of square cells, each filled
 * with the colour of its centre pixel, then posts a RunnableTask with code 19 to the main thread.
 * When clipRight and clipBottom are both positive, the cell size comes from sourceSize and the
 * grid is shifted around that point. Otherwise the cells divide width evenly. The running flag
 * makes a call to run() made while a pass is underway return at once.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

public final class MosaicRenderThread extends Thread {
    public double cellsAcross;
    public int clipBottom = -1;
    public int clipRight = -1;
    public boolean running = false;
    public BlurTask listener;
    public Bitmap bitmap;
    public final Paint paint = new Paint();
    public double sourceSize;
    public double gridHeight;
    public int width;
    public int height;

    // Fills each cell of the grid with the colour of the pixel at its centre.
    @Override
    public final void run() {
        if (!this.running) {
            this.running = true;
            Canvas canvas = new Canvas(this.bitmap);
            double cellSize;
            double rowCount;
            double offsetY = 0.0;
            double offsetX = 0.0;
            if (this.clipRight > 0 && this.clipBottom > 0) {
                // Example: sourceSize 200 and cellsAcross 10 give 20-pixel cells; clipRight 95 and
                // clipBottom 45 fall in column 4 and row 2, so offsetY is 2*20-100 = -60 and
                // offsetX is 4*20-100 = -20.
                cellSize = this.sourceSize / this.cellsAcross;
                rowCount = Math.ceil(this.gridHeight / cellSize);
                int column = (int) Math.floor((double) this.clipRight / cellSize);
                int row = (int) Math.floor((double) this.clipBottom / cellSize);
                double offsetValue = this.sourceSize / 2.0;
                offsetY = (row * cellSize) - offsetValue;
                offsetX = (column * cellSize) - offsetValue;

            } else {
                // Example: width 300 over 10 cells gives 30-pixel cells; a height of 95 needs
                // ceil(95/30) = 4 rows, and the last row is partly below the bitmap.
                cellSize = (this.width / this.cellsAcross);
                this.gridHeight = cellSize;
                rowCount = Math.ceil(height / cellSize);
            }
            for (int i = 0; ((double) i) < rowCount; ++i) {
                for (int j = 0; ((double) j) < this.cellsAcross; ++j) {
                    double cellTop = offsetY + cellSize * (double) i;
                    double cellLeft = offsetX + (double) j * cellSize;
                    double cellCenterY = cellTop + cellSize / 2.0;
                    double cellCenterX = cellLeft + cellSize / 2.0;
                    // Cells whose centre lies outside the bitmap are skipped, so getPixel only
                    // receives in-range points; cells that are partly outside still draw, and the
                    // canvas clips them.
                    if (!(cellCenterX >= this.width) && !(cellCenterX < 0.0) && !(cellCenterY >= this.height) && !(cellCenterY < 0.0)) {
                        int pixelColor = this.bitmap.getPixel((int) cellCenterX, (int) cellCenterY);
                        this.paint.setColor(pixelColor);
                        float left = (float) cellLeft;
                        float top = (float) cellTop;
                        float rightX = (float) (cellLeft + cellSize);
                        float bottomY = (float) (cellTop + cellSize);
                        canvas.drawRect(left, top, rightX, bottomY, this.paint);
                    }
                }
            }
            this.running = false;
            // The handler is bound to the main looper, so the completion task runs on the UI
            // thread.
            new Handler(Looper.getMainLooper()).post(new RunnableTask(19, this));
        }
    }

    @Override
    public final synchronized void start() {
        super.start();
    }
}
