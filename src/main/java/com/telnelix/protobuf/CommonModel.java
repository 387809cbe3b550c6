package com.telnelix.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class CommonModel {
  private CommonModel() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public interface DictModeWrapperOrBuilder extends
      MessageLiteOrBuilder {

    MessageLite getDefaultInstanceForType();

    /**
     * <code>repeated DictMode dicts = 1;</code>
     */
    List<DictMode> 
        getDictsList();
    /**
     * <code>repeated DictMode dicts = 1;</code>
     */
    DictMode getDicts(int index);
    /**
     * <code>repeated DictMode dicts = 1;</code>
     */
    int getDictsCount();

    @Override
    boolean isInitialized();
  }

  public  static final class DictModeWrapper extends
      GeneratedMessageLite<
          DictModeWrapper, DictModeWrapper.Builder> implements
      DictModeWrapperOrBuilder {
    private DictModeWrapper() {
      dicts_ = emptyProtobufList();
    }
    public static final int DICTS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<DictMode> dicts_;
    /**
     * <code>repeated DictMode dicts = 1;</code>
     */
    @Override
    public List<DictMode> getDictsList() {
      return dicts_;
    }
    /**
     * <code>repeated DictMode dicts = 1;</code>
     */
    public List<? extends DictModeOrBuilder> 
        getDictsOrBuilderList() {
      return dicts_;
    }
    /**
     * <code>repeated DictMode dicts = 1;</code>
     */
    @Override
    public int getDictsCount() {
      return dicts_.size();
    }
    /**
     * <code>repeated DictMode dicts = 1;</code>
     */
    @Override
    public DictMode getDicts(int index) {
      return dicts_.get(index);
    }
    /**
     * <code>repeated DictMode dicts = 1;</code>
     */
    public DictModeOrBuilder getDictsOrBuilder(
        int index) {
      return dicts_.get(index);
    }
    private void ensureDictsIsMutable() {
      Internal.ProtobufList<DictMode> tmp = dicts_;
      if (!tmp.isModifiable()) {
        dicts_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    /**
     * <code>repeated DictMode dicts = 1;</code>
     */
    private void setDicts(
        int index, DictMode value) {
      value.getClass();
  ensureDictsIsMutable();
      dicts_.set(index, value);
    }
    /**
     * <code>repeated DictMode dicts = 1;</code>
     */
    private void addDicts(DictMode value) {
      value.getClass();
  ensureDictsIsMutable();
      dicts_.add(value);
    }
    /**
     * <code>repeated DictMode dicts = 1;</code>
     */
    private void addDicts(
        int index, DictMode value) {
      value.getClass();
  ensureDictsIsMutable();
      dicts_.add(index, value);
    }
    /**
     * <code>repeated DictMode dicts = 1;</code>
     */
    private void addAllDicts(
        Iterable<? extends DictMode> values) {
      ensureDictsIsMutable();
      AbstractMessageLite.addAll(values, dicts_);
    }
    /**
     * <code>repeated DictMode dicts = 1;</code>
     */
    private void clearDicts() {
      dicts_ = emptyProtobufList();
    }
    /**
     * <code>repeated DictMode dicts = 1;</code>
     */
    private void removeDicts(int index) {
      ensureDictsIsMutable();
      dicts_.remove(index);
    }

    public static DictModeWrapper parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DictModeWrapper parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DictModeWrapper parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DictModeWrapper parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DictModeWrapper parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DictModeWrapper parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DictModeWrapper parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DictModeWrapper parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DictModeWrapper parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DictModeWrapper parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DictModeWrapper parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DictModeWrapper parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DictModeWrapper prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          DictModeWrapper, Builder>
        implements
        DictModeWrapperOrBuilder {
      // Construct using com.telnelix.protobuf.CommonModel.DictModeWrapper.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated DictMode dicts = 1;</code>
       */
      @Override
      public List<DictMode> getDictsList() {
        return Collections.unmodifiableList(
      instance.getDictsList());
      }
      /**
       * <code>repeated DictMode dicts = 1;</code>
       */
      @Override
      public int getDictsCount() {
        return instance.getDictsCount();
      }/**
       * <code>repeated DictMode dicts = 1;</code>
       */
      @Override
      public DictMode getDicts(int index) {
        return instance.getDicts(index);
      }
      /**
       * <code>repeated DictMode dicts = 1;</code>
       */
      public Builder setDicts(
          int index, DictMode value) {
        copyOnWrite();
        instance.setDicts(index, value);
        return this;
      }
      /**
       * <code>repeated DictMode dicts = 1;</code>
       */
      public Builder setDicts(
          int index, DictMode.Builder builderForValue) {
        copyOnWrite();
        instance.setDicts(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated DictMode dicts = 1;</code>
       */
      public Builder addDicts(DictMode value) {
        copyOnWrite();
        instance.addDicts(value);
        return this;
      }
      /**
       * <code>repeated DictMode dicts = 1;</code>
       */
      public Builder addDicts(
          int index, DictMode value) {
        copyOnWrite();
        instance.addDicts(index, value);
        return this;
      }
      /**
       * <code>repeated DictMode dicts = 1;</code>
       */
      public Builder addDicts(
          DictMode.Builder builderForValue) {
        copyOnWrite();
        instance.addDicts(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated DictMode dicts = 1;</code>
       */
      public Builder addDicts(
          int index, DictMode.Builder builderForValue) {
        copyOnWrite();
        instance.addDicts(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated DictMode dicts = 1;</code>
       */
      public Builder addAllDicts(
          Iterable<? extends DictMode> values) {
        copyOnWrite();
        instance.addAllDicts(values);
        return this;
      }
      /**
       * <code>repeated DictMode dicts = 1;</code>
       */
      public Builder clearDicts() {
        copyOnWrite();
        instance.clearDicts();
        return this;
      }
      /**
       * <code>repeated DictMode dicts = 1;</code>
       */
      public Builder removeDicts(int index) {
        copyOnWrite();
        instance.removeDicts(index);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "dereference"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DictModeWrapper();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "dicts_",
              DictMode.class,
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<DictModeWrapper> parser = PARSER;
          if (parser == null) {            synchronized (DictModeWrapper.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DictModeWrapper>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }



    private static final DictModeWrapper DEFAULT_INSTANCE;
    static {
      DictModeWrapper defaultInstance = new DictModeWrapper();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          DictModeWrapper.class, defaultInstance);
    }

    public static DictModeWrapper getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DictModeWrapper> PARSER;

    public static Parser<DictModeWrapper> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DictModeOrBuilder extends
      MessageLiteOrBuilder {

    MessageLite getDefaultInstanceForType();

    /**
     * <code>string dictLabel = 1;</code>
     */
    String getDictLabel();
    /**
     * <code>string dictLabel = 1;</code>
     */
    ByteString
        getDictLabelBytes();

    /**
     * <code>string dictValue = 2;</code>
     */
    String getDictValue();
    /**
     * <code>string dictValue = 2;</code>
     */
    ByteString
        getDictValueBytes();

    /**
     * <code>string remark = 3;</code>
     */
    String getRemark();
    /**
     * <code>string remark = 3;</code>
     */
    ByteString
        getRemarkBytes();

    @Override
    boolean isInitialized();
  }

  public  static final class DictMode extends
      GeneratedMessageLite<
          DictMode, DictMode.Builder> implements
      DictModeOrBuilder {
    private DictMode() {
      dictLabel_ = "";
      dictValue_ = "";
      remark_ = "";
    }
    public static final int DICTLABEL_FIELD_NUMBER = 1;
    private String dictLabel_;
    /**
     * <code>string dictLabel = 1;</code>
     */
    @Override
    public String getDictLabel() {
      return dictLabel_;
    }
    /**
     * <code>string dictLabel = 1;</code>
     */
    @Override
    public ByteString
        getDictLabelBytes() {
      return ByteString.copyFromUtf8(dictLabel_);
    }

    /**
     * <code>string dictLabel = 1;</code>
     */
    private void setDictLabel(
        String value) {
      value.getClass();

      dictLabel_ = value;
    }
    /**
     * <code>string dictLabel = 1;</code>
     */
    private void clearDictLabel() {

      dictLabel_ = getDefaultInstance().getDictLabel();
    }
    /**
     * <code>string dictLabel = 1;</code>
     */
    private void setDictLabelBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      dictLabel_ = value.toStringUtf8();

    }

    public static final int DICTVALUE_FIELD_NUMBER = 2;
    private String dictValue_;
    /**
     * <code>string dictValue = 2;</code>
     */
    @Override
    public String getDictValue() {
      return dictValue_;
    }
    /**
     * <code>string dictValue = 2;</code>
     */
    @Override
    public ByteString
        getDictValueBytes() {
      return ByteString.copyFromUtf8(dictValue_);
    }

    /**
     * <code>string dictValue = 2;</code>
     */
    private void setDictValue(
        String value) {
      value.getClass();

      dictValue_ = value;
    }
    /**
     * <code>string dictValue = 2;</code>
     */
    private void clearDictValue() {

      dictValue_ = getDefaultInstance().getDictValue();
    }
    /**
     * <code>string dictValue = 2;</code>
     */
    private void setDictValueBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      dictValue_ = value.toStringUtf8();

    }

    public static final int REMARK_FIELD_NUMBER = 3;
    private String remark_;
    /**
     * <code>string remark = 3;</code>
     */
    @Override
    public String getRemark() {
      return remark_;
    }
    /**
     * <code>string remark = 3;</code>
     */
    @Override
    public ByteString
        getRemarkBytes() {
      return ByteString.copyFromUtf8(remark_);
    }

    /**
     * <code>string remark = 3;</code>
     */
    private void setRemark(
        String value) {
      value.getClass();

      remark_ = value;
    }
    /**
     * <code>string remark = 3;</code>
     */
    private void clearRemark() {

      remark_ = getDefaultInstance().getRemark();
    }
    /**
     * <code>string remark = 3;</code>
     */
    private void setRemarkBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      remark_ = value.toStringUtf8();

    }

    public static DictMode parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DictMode parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DictMode parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DictMode parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DictMode parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DictMode parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DictMode parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DictMode parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DictMode parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DictMode parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DictMode parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DictMode parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DictMode prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          DictMode, Builder>
        implements
        DictModeOrBuilder {
      // Construct using com.telnelix.protobuf.CommonModel.DictMode.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string dictLabel = 1;</code>
       */
      @Override
      public String getDictLabel() {
        return instance.getDictLabel();
      }
      /**
       * <code>string dictLabel = 1;</code>
       */
      @Override
      public ByteString
          getDictLabelBytes() {
        return instance.getDictLabelBytes();
      }
      /**
       * <code>string dictLabel = 1;</code>
       */
      public Builder setDictLabel(
          String value) {
        copyOnWrite();
        instance.setDictLabel(value);
        return this;
      }
      /**
       * <code>string dictLabel = 1;</code>
       */
      public Builder clearDictLabel() {
        copyOnWrite();
        instance.clearDictLabel();
        return this;
      }
      /**
       * <code>string dictLabel = 1;</code>
       */
      public Builder setDictLabelBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDictLabelBytes(value);
        return this;
      }
      /**
       * <code>string dictValue = 2;</code>
       */
      @Override
      public String getDictValue() {
        return instance.getDictValue();
      }
      /**
       * <code>string dictValue = 2;</code>
       */
      @Override
      public ByteString
          getDictValueBytes() {
        return instance.getDictValueBytes();
      }
      /**
       * <code>string dictValue = 2;</code>
       */
      public Builder setDictValue(
          String value) {
        copyOnWrite();
        instance.setDictValue(value);
        return this;
      }
      /**
       * <code>string dictValue = 2;</code>
       */
      public Builder clearDictValue() {
        copyOnWrite();
        instance.clearDictValue();
        return this;
      }
      /**
       * <code>string dictValue = 2;</code>
       */
      public Builder setDictValueBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDictValueBytes(value);
        return this;
      }
      /**
       * <code>string remark = 3;</code>
       */
      @Override
      public String getRemark() {
        return instance.getRemark();
      }
      /**
       * <code>string remark = 3;</code>
       */
      @Override
      public ByteString
          getRemarkBytes() {
        return instance.getRemarkBytes();
      }
      /**
       * <code>string remark = 3;</code>
       */
      public Builder setRemark(
          String value) {
        copyOnWrite();
        instance.setRemark(value);
        return this;
      }
      /**
       * <code>string remark = 3;</code>
       */
      public Builder clearRemark() {
        copyOnWrite();
        instance.clearRemark();
        return this;
      }
      /**
       * <code>string remark = 3;</code>
       */
      public Builder setRemarkBytes(
          ByteString value) {
        copyOnWrite();
        instance.setRemarkBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "dereference"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DictMode();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "dictLabel_",
              "dictValue_",
              "remark_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<DictMode> parser = PARSER;
          if (parser == null) {            synchronized (DictMode.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DictMode>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }



    private static final DictMode DEFAULT_INSTANCE;
    static {
      DictMode defaultInstance = new DictMode();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          DictMode.class, defaultInstance);
    }

    public static DictMode getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DictMode> PARSER;

    public static Parser<DictMode> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
