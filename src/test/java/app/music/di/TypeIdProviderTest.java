package app.music.di;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import w4.g0_2;

public class TypeIdProviderTest {

    @Test
    public void reportsTheStreamFormatType() {
        g0_2 format = new g0_2(new g0_2.a_2());
        TypeIdSource source = new TypeIdProvider(format);

        int strf = ByteBuffer.wrap("strf".getBytes(StandardCharsets.US_ASCII)).order(ByteOrder.LITTLE_ENDIAN).getInt();
        assertEquals(strf, source.typeId());
    }
}
