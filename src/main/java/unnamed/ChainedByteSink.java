package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.hash.ElementTypesAreNonnullByDefault;
import com.google.common.hash.Funnel;
import com.google.common.hash.HashCode;
import com.google.common.hash.ParametricNullness;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

@ElementTypesAreNonnullByDefault
@Beta
@CanIgnoreReturnValue
public interface ChainedByteSink extends ByteSink {
    @Deprecated
    @Override
    int hashCode();

    ChainedByteSink putBooleanSelf(boolean b);

    @Override
    ByteSink putBoolean(boolean b);

    ChainedByteSink putDoubleSelf(double d);

    @Override
    ByteSink putDouble(double d);

    ChainedByteSink putFloatSelf(float l);

    @Override
    ByteSink putFloat(float f);

    ChainedByteSink putIntSelf(int i);

    @Override
    ByteSink putInt(int i);

    ChainedByteSink putLongSelf(long l);

    @Override
    ByteSink putLong(long l);

    ChainedByteSink putShortSelf(short s);

    @Override
    ByteSink putShort(short s);

    ChainedByteSink putByteSelf(byte b);

    @Override
    ByteSink putByte(byte b);

    ChainedByteSink putBufferSelf(ByteBuffer bb);

    @Override
    ByteSink putBuffer(ByteBuffer bb);

    ChainedByteSink putBytesSelf(byte[] bytes, int off, int len);

    @Override
    ByteSink putBytes(byte[] bytes, int off, int len);

    ChainedByteSink putUnencodedCharsSelf(CharSequence charSequence);

    @Override
    ByteSink putUnencodedChars(CharSequence charSequence);

    <T> ChainedByteSink putObject(@ParametricNullness T instance, Funnel<? super T> funnel);

    ChainedByteSink putByteArraySelf(byte[] b);

    @Override
    ByteSink putByteArray(byte[] b);

    ChainedByteSink putStringCharsetSelf(CharSequence charSequence, Charset charset);

    @Override
    ByteSink putStringCharset(CharSequence charSequence, Charset charset);

    HashCode hash();

    ChainedByteSink putCharSelf(char c);

    @Override
    ByteSink putChar(char c);
}
