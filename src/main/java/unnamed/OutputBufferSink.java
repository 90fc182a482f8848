package unnamed;

public interface OutputBufferSink {
  void setOutputBuffer(OutputBuffer outputBuffer);
}
