package com.dorreto.writeonpictures.shayarionmyphoto;

import static com.dorreto.writeonpictures.shayarionmyphoto.EditorTextTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.MainActivity;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.StickerActivity;
import com.dorreto.writeonpictures.shayarionmyphoto.views.layers.ImageLayerView;
import com.dorreto.writeonpictures.shayarionmyphoto.views.layers.StickerLayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerLayerTest {

    @Test
    public void categoryTapSwapsTheGridAndAStickerTapAddsALayer() {
        MainActivity m = main();
        click(m, R.id.loutSticker);
        StickerActivity s = open(StickerActivity.class, next(m));
        assertArrayEquals(new String[]{"love", "stars"}, s.categories);
        assertEquals(3, s.stickerRecyclerView.getAdapter().getItemCount());
        item(s.categoryRecyclerView, 1);
        item(s.stickerRecyclerView, 1);
        assertEquals("stickers/stars/2.png", shadowOf(s).getResultIntent().getStringExtra("sticker"));
        back(m, s);
        assertTrue(m.layers.get(0) instanceof StickerLayerView);
        assertSame(m.activeStickerView, m.captureLayout.getChildAt(3));
        assertTrue(m.activeStickerView.inEdit);
    }

    static void sticker(MainActivity m, String name) {
        click(m, R.id.loutSticker);
        shadowOf(m).receiveResult(next(m), Activity.RESULT_OK, new Intent().putExtra("sticker", "stickers/" + name));
        idle();
    }

    /** Where the bitmap's point (fx, fy), as fractions of its size, is on the canvas. */
    static float[] at(ImageLayerView l, float fx, float fy) {
        float[] p = {fx * l.bitmap.getWidth(), fy * l.bitmap.getHeight()};
        l.matrix.mapPoints(p);
        return p;
    }

    static void touch(MainActivity m, int action, float[] p, float dy) {
        EditorTextTest.touch(m.captureLayout, action, p[0], p[1] + dy);
    }

    @Test
    public void aTapPicksOneLayerADragMovesItItsHandlesScaleAndDeleteIt() {
        MainActivity m = main();
        sticker(m, "love/1.png");
        sticker(m, "love/2.png");
        ImageLayerView a = (ImageLayerView) m.layers.get(0), b = (ImageLayerView) m.layers.get(1);
        assertTrue(b.inEdit && !a.inEdit);

        float[] c = at(b, .5f, .5f);
        float h = at(b, 0, 1)[1] - at(b, 0, 0)[1] + 10;
        touch(m, MotionEvent.ACTION_DOWN, c, 0);
        touch(m, MotionEvent.ACTION_MOVE, c, h);
        touch(m, MotionEvent.ACTION_UP, c, h);
        assertEquals(c[1] + h, at(b, .5f, .5f)[1], .01);

        touch(m, MotionEvent.ACTION_DOWN, c, 0);
        touch(m, MotionEvent.ACTION_UP, c, 0);
        assertTrue(a.inEdit && !b.inEdit);
        assertSame(a, m.activeStickerView);

        float[] corner = at(a, 1, 1);
        float w = at(a, 1, 0)[0] - at(a, 0, 0)[0];
        touch(m, MotionEvent.ACTION_DOWN, corner, 0);
        touch(m, MotionEvent.ACTION_MOVE, new float[]{corner[0] + 20, corner[1]}, 20);
        touch(m, MotionEvent.ACTION_UP, corner, 20);
        assertTrue(at(a, 1, 0)[0] - at(a, 0, 0)[0] > w);

        touch(m, MotionEvent.ACTION_DOWN, at(a, 0, 0), 0);
        assertNull(a.getParent());
        assertEquals(1, m.layers.size());
        assertSame(b, m.captureLayout.getChildAt(3));
    }
}
